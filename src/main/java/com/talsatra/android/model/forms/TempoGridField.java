package com.talsatra.android.model.forms;

/**
 * A grid of a legacy (Tempo) form. Its services are injected by the application component.
 */
public class TempoGridField extends GridField {
}
