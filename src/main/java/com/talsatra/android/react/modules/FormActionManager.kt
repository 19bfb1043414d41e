package com.talsatra.android.react.modules

import android.view.Menu
import android.view.MenuItem
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows a form's actions (the ones its JavaScript reports through
 * [ReactFormActionsModule.ReactFormActionHandler.updateFormActions]) as items of the options menu,
 * and sends the one the person taps back to JavaScript.
 */
@Singleton
class FormActionManager @Inject constructor() {

    /**
     * The action keys of the items last put in a menu, by position: item id is
     * [FIRST_ITEM_ID] + position.
     */
    private val shownActions = mutableListOf<String>()

    /**
     * Replaces the form action items of menu with one item per entry of visibleActions (key: the
     * action, value: its label), shown in the action bar when there is room.
     */
    fun updateMenuItems(menu: Menu, visibleActions: Map<String, String>) {
        menu.removeGroup(GROUP_ID)
        shownActions.clear()
        visibleActions.forEach { (action, label) ->
            val position = shownActions.size
            shownActions.add(action)
            menu.add(GROUP_ID, FIRST_ITEM_ID + position, Menu.NONE, label)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    /**
     * True when item is a form action item: its action is sent to the JavaScript of reactContext
     * (with no React context yet, it goes nowhere). False for any other item.
     */
    fun handleMenuItem(reactContext: ReactContext?, item: MenuItem): Boolean {
        if (item.groupId != GROUP_ID) {
            return false
        }
        val action = shownActions.getOrNull(item.itemId - FIRST_ITEM_ID) ?: return false
        reactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(EVENT_FORM_ACTION, action)
        return true
    }

    companion object {
        /**
         * The event JavaScript gets with the key of the tapped action.
         */
        const val EVENT_FORM_ACTION = "formActionSelected"

        /**
         * Menu group of the form action items; the screen's other items are in group 0.
         */
        private const val GROUP_ID = 1
        private const val FIRST_ITEM_ID = 1000
    }
}
