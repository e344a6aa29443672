package app.console

// the console that PasswordPrompt opens: ConsoleFragment, which opens the other two (ConsoleFragment2, ConsoleFragment3)
typealias AdCountdown = ConsoleFragment
