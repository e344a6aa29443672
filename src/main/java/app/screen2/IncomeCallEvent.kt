package app.screen2

// posted when a call rings or is taken: the lock page closes
class IncomeCallEvent
