package com.talsatra.android.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.type.ExtendedDataTypeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The session's cache of the server's datatypes, by id and by qualified name. The ids it holds are
 * sent to the server so that it leaves out the types the app already has.
 */
public class TypeService implements ExtendedDataTypeProvider {
    private static final String DATATYPES_FIELD = "datatypes";
    private final Map<Long, Datatype> byId = new LinkedHashMap<>();
    private final Map<QName, Datatype> byName = new LinkedHashMap<>();

    public synchronized void register(Long id, Datatype datatype) {
        byId.put(id, datatype);
        byName.put(datatype.getQualifiedName(), datatype);
    }

    /**
     * Registers the datatypes that a typed-value answer of the server carries in its "datatypes"
     * field, the ones the app did not name as cached: each with its "id", qualified "name"
     * ("{ns}Name") and the id of its "list" type. An answer without the field registers none.
     */
    public void registerAll(JsonNode answer) {
        if (answer == null) {
            return;
        }
        for (JsonNode type : answer.path(DATATYPES_FIELD)) {
            final Long id = type.path("id").asLong();
            final QName name = QName.valueOf(type.path("name").asText());
            final Long list = type.hasNonNull("list") ? type.get("list").asLong() : null;
            register(id, new Datatype() {
                @Override
                public QName getQualifiedName() {
                    return name;
                }

                @Override
                public Long getId() {
                    return id;
                }

                @Override
                public Long getList() {
                    return list;
                }
            });
        }
    }

    @Override
    public synchronized Datatype getTypeByQualifiedName(QName qualifiedName) {
        return byName.get(qualifiedName);
    }

    @Override
    public synchronized Datatype getType(Long id) {
        return byId.get(id);
    }

    public synchronized Collection<Long> getCachedTypeIds() {
        return new ArrayList<>(byId.keySet());
    }
}
