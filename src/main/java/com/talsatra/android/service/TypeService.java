package com.talsatra.android.service;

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
    private final Map<Long, Datatype> byId = new LinkedHashMap<>();
    private final Map<QName, Datatype> byName = new LinkedHashMap<>();

    public synchronized void register(Long id, Datatype datatype) {
        byId.put(id, datatype);
        byName.put(datatype.getQualifiedName(), datatype);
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
