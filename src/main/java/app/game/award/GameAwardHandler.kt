package app.game.award

internal abstract class GameAwardHandler
