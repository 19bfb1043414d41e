/*
 * For each listed enum, checks that it carries the Hidden annotation and that its static fromValue
 * gives back the same constant for every constant's value(). The test also checks that text which
 * matches no value throws.
 */
package com.torneno.core.expr.portable.cdt;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torneno.suiteapi.type.Hidden;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TalsatraEnumTest {

    /**
     * The enums covered by the round-trip check; an enum not listed here is not tested.
     */
    private static final List<Class<? extends TalsatraEnum>> ENUMS = Arrays.asList(
        AggregationFunction.class, ApplicationHeaderLayoutSkin.class, BillboardHeight2.class,
        ButtonSkin.class, CardLayoutBackgroundColor.class, CardLayoutHeight.class,
        CardLayoutWidth.class, CodeMirrorDiffWidgetMode.class, ColumnLayoutWidth.class,
        ConfirmButtonStyle.class, ContentLayoutPadding.class, DeploymentType.class,
        DesignViewEntryContainerStyle.class, DiscWidgetBackgroundColor.class,
        DiscWidgetItemColor.class, DiscWidgetSize.class, DropdownSkin.class, GaugeColor.class,
        GridColumnWidth.class, GridHeight.class, GroupingFunction.class,
        HeaderBodyLayoutSkin.class, ImageSize2.class, LogicalOperator.class, MarginBelow.class,
        ModalDialogLayoutHeight.class, PageLayoutWidth.class, ProgressBarStyle.class,
        RecordActionFieldIntentStyle.class, RecordActionFieldStyle.class,
        RowLayoutBackgroundColor.class);

    @Test
    public void everyConstantReadsBackFromItsValue() throws Exception {
        for (Class<? extends TalsatraEnum> type : ENUMS) {
            // The message names the class that lacks the annotation.
            assertTrue(type + " is not marked hidden", type.isAnnotationPresent(Hidden.class));
            // fromValue is looked up by reflection because each enum declares its own static
            // method.
            Method fromValue = type.getMethod("fromValue", String.class);
            for (TalsatraEnum constant : type.getEnumConstants()) {
                // Invoked on null because the method is static; assertSame needs the very
                // constant, not an equal copy.
                assertSame(constant, fromValue.invoke(null, constant.value()));
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownOrDifferentlyCasedTextThrows() {
        // Lookup is exact, so "sum" matches no value and throws.
        AggregationFunction.fromValue("sum");
    }
}
