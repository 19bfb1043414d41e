/*
 * Enumerates button skin identifiers exchanged as XML strings under the ButtonSkin schema type.
 * value() supplies the constant name as the wire form, and fromValue() parses it back, so the two
 * round-trip exactly for every constant.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ButtonSkin", namespace = "http://www.talsatra.com/ae/types/2009")
public enum ButtonSkin implements TalsatraEnum {

    APP_DESIGNER_FOLDER_VIEW_SETTINGS,

    APP_DESIGNER_SEARCH_BOX_WITH_MODES,

    APPLICATION_HEADER_LAYOUT_NAVIGATION_MENU,

    CONFIGURATION_MODE_TOGGLE,

    DECISION_CONTEXT_MENU,

    DESIGN_VIEW_FULL_WIDTH,

    GRID_CONTEXT_MENU,

    ID_CONTEXT_MENU,

    ID_DESIGN_EXPRESSION_VIEW_TOGGLE,

    LIVE_VIEW_FORM_FACTOR_ROTATION_TOGGLE,

    LIVE_VIEW_FORM_FACTOR_TOGGLES,

    MODERN_APPLICATION_HEADER_LAYOUT,

    NEWS_HEADER_MENU,

    RICH_TEXT_DESIGN_TIME,

    RICH_TEXT_TOOLBAR_SIZE_MENU,

    SITE_HEADER_LAYOUT_ICON_NAVIGATION_MENU,

    SITE_HEADER_LAYOUT_NAME_NAVIGATION_MENU,

    TEMPO_SITE_NAVIGATION_MENU,

    VQD_FIELD;

    @Override
    public String value() {
        return name();
    }

    /**
     * Lookup is exact and case-sensitive through valueOf: "VQD_FIELD" gives VQD_FIELD, "vqd_field"
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static ButtonSkin fromValue(String v) {
        return valueOf(v);
    }

}
