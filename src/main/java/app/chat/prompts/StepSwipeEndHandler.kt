package app.chat.prompts

/** The drag-end handler of the swipe card: SwipeStep's offset-threshold form. */
typealias StepSwipeEndHandler = SwipeStep
