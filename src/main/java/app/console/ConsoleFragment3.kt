package app.console

// the console that ConsoleFragment's proxy item opens: the third console, which nothing else opens
typealias ConsoleFragment3 = WbVerConsoleFragment
