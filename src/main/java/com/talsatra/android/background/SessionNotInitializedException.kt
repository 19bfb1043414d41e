package com.talsatra.android.background

/**
 * Thrown when background work needs the account's session (its type service) and the session
 * could not be set up, for example because the server could not be reached.
 */
class SessionNotInitializedException : Exception("The session could not be initialized.")
