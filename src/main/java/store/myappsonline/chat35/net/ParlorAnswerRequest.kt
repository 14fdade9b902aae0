/*
 * Wraps a single answer string as a request body.
 */
package store.myappsonline.chat35.net

data class ParlorAnswerRequest(val answer: String)
