package w8

/** GameActivity's view model is the phrase deck that its QuestionFragment shares. */
typealias GameViewModel = app.game.support.PhraseDeck
