/*
 * Builds designer report and related-action config objects from typed values, using a type
 * provider that gives one datatype per QName. The test checks that equality and hash codes depend
 * on field values, whether they are set through create or through setters. It also checks that
 * unset fields equal their explicit defaults and that an unknown datatype has no model.
 */
package com.torneno.type.cdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import com.torneno.core.expr.portable.cdt.DesignerDtoRelatedActionCfgConstants;
import com.torneno.core.expr.portable.cdt.DesignerDtoReportConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Test;

public class DesignerDtoTest {

    /** Hands out one datatype per qualified name, as the type service does. */
    private static final class Types implements ExtendedDataTypeProvider {
        /**
         * Caching keeps one Datatype instance per QName, so objects built from the same name share
         * it.
         */
        private final Map<QName, Datatype> types = new HashMap<>();

        @Override
        public Datatype getTypeByQualifiedName(QName qualifiedName) {
            // The lambda is a Datatype that just returns the name; computeIfAbsent stores it on
            // the first lookup.
            return types.computeIfAbsent(qualifiedName, name -> () -> name);
        }

        @Override
        public Datatype getType(Long id) {
            // Any lookup by numeric id fails the test.
            throw new UnsupportedOperationException();
        }
    }

    private final Types types = new Types();

    /**
     * Wraps a datatype and a property map as a typed value, with the map as the value.
     */
    private IsTypedValue value(QName type, Map<String, Object> properties) {
        Datatype datatype = types.getTypeByQualifiedName(type);
        return new IsTypedValue() {
            @Override
            public Datatype getDatatype() {
                return datatype;
            }

            @Override
            public Object getValue() {
                return properties;
            }
        };
    }

    @Test
    public void reportsMadeFromEqualValuesAreEqual() {
        // A SafeLink model built from empty properties; both reports and the setter-built one
        // share this instance.
        SafeLink viewLink = CdtModelFactory.create(
            value(new QName("http://www.talsatra.com/ae/types/2009", "SafeLink"), Collections.emptyMap()), types);
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("id", 7L);
        properties.put("uuid", "report-7");
        properties.put("name", "Open cases");
        properties.put("taskReport", true);
        properties.put("viewLink", viewLink);
        // The prototype is used only to call create, which builds a separate report each time.
        DesignerDtoReport prototype = new DesignerDtoReport(types);

        DesignerDtoReport first = prototype.create(value(DesignerDtoReportConstants.QNAME, properties));
        // The second report gets its own copy of the map, so the two share no properties object.
        DesignerDtoReport second = prototype.create(value(DesignerDtoReportConstants.QNAME, new LinkedHashMap<>(properties)));

        assertNotSame(first, second);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // The id is read back as 7 from the property map.
        assertEquals(7L, first.getId());

        // The same values set one by one give an equal report too.
        DesignerDtoReport bySetters = new DesignerDtoReport(types);
        bySetters.setId(7L);
        bySetters.setUuid("report-7");
        bySetters.setName("Open cases");
        bySetters.setTaskReport(true);
        bySetters.setViewLink(viewLink);
        assertEquals(first, bySetters);

        // Changing the second report leaves the first unchanged, so no state is shared between
        // them.
        second.setName("Closed cases");
        assertNotEquals(first, second);
        assertEquals("Open cases", first.getName());
    }

    @Test
    public void defaultsCountAsValues() {
        // Built from an empty map, so every field keeps its default.
        DesignerDtoRelatedActionCfg unset = new DesignerDtoRelatedActionCfg(types)
            .create(value(DesignerDtoRelatedActionCfgConstants.QNAME, Collections.emptyMap()));
        DesignerDtoRelatedActionCfg explicit = new DesignerDtoRelatedActionCfg(types);
        // Setting the defaults explicitly ("STATIC" and false) gives an object equal to the unset
        // one.
        explicit.setTitleSource("STATIC");
        explicit.setIsProcessModelVisible(false);

        assertEquals(unset, explicit);
        // An object of another type is never equal, even with no fields set.
        assertFalse(unset.equals(new DesignerDtoReport(types)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownDatatypeHasNoModel() {
        // No model is known for this QName, so the factory throws IllegalArgumentException.
        CdtModelFactory.create(value(new QName("urn:test", "Unknown"), Collections.emptyMap()), types);
    }
}
