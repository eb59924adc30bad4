package app.game2

/** The card's view model is Koin's `ConfigHolder` (definition 25). */
typealias GameViewModel = ConfigHolder
