package errors

/** Input that cannot be read in the expected format (for example, queue.json that is not a JSON object). */
class FormatException(message: String, cause: Throwable?) : Exception(message, cause)
