package app.console

// the console sheet that PasswordPrompt opens
typealias AdCountdown = ConsoleFragment2
