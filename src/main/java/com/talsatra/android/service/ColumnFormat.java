package com.talsatra.android.service;

/**
 * How many columns a legacy form is laid out in.
 */
public enum ColumnFormat {
    ONE_COLUMN,
    TWO_COLUMNS
}
