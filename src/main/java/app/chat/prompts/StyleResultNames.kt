package app.chat.prompts

/** The names the style result (OpenerHandler kind 0) reads its pieces under. */
internal typealias TraitLine = DilemmaTrait
internal typealias AxisScore = AxisDiff
internal typealias ScoreOrder = AbsDiffComparator
