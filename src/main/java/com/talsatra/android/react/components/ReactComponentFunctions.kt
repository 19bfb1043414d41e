package com.talsatra.android.react.components

import com.facebook.react.common.MapBuilder
import com.google.common.base.Preconditions

private const val METHOD_REGISTRATION_NAME = "registrationName"

private fun String.toResponderMethod() = MapBuilder.of(METHOD_REGISTRATION_NAME, this)

/**
 * Converts a list of Events and Responder Methods to a custom event mapping.
 * (ex. getCustomEventMapping("onLongPress", "onLongPress", "onPress", "onPress", ...))
 */
fun getCustomEventMapping(vararg eventsAndResponderMethods: String): Map<String, Any> {
    // An odd count would leave the last event without a method and make [i + 1] go out of range,
    // so this check fails with IllegalArgumentException first.
    Preconditions.checkArgument(
        eventsAndResponderMethods.size % 2 == 0,
        "List of events and responder methods should be even."
    )
    val builder = MapBuilder.builder<String, Any>()

    // Reads the arguments as pairs, for example ("onPress", "onPress") becomes "onPress" ->
    // {registrationName: "onPress"}.
    for (i in eventsAndResponderMethods.indices step 2) {
        builder.put(
            eventsAndResponderMethods[i],
            eventsAndResponderMethods[i + 1].toResponderMethod()
        )
    }
    return builder.build()
}
