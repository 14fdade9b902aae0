package app.chat.prompts

/** The drag-end handler of the swipe card: StepInvoker's offset-threshold form. */
typealias StepSwipeEndHandler = StepInvoker
