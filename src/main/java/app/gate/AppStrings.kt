package app.gate

object AppStrings {
    // the console's state switch (ConsoleFragment2's check box)
    const val stateKey = "console_state"
}
