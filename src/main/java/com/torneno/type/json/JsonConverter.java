package com.torneno.type.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.TypedValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes typed values as JSON. A typed value is an object whose "#t" key names its type
 * (see {@link JsonContext#getTypeId(String)}) and whose "#v" key holds the value; an object with
 * "#t" and no "#v" is a complex (CDT) value whose other keys are its properties. Arrays are lists,
 * objects without "#t" are maps, and values nest.
 */
public final class JsonConverter {

    private static final String TYPE_KEY = "#t";
    private static final String VALUE_KEY = "#v";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonConverter() {
    }

    /**
     * The datatypes the answer carries are first registered in the context's provider when it is
     * the session's {@link TypeService}.
     *
     * @throws IOException when the text is not JSON
     * @throws IllegalArgumentException when it is not a typed value or names an unknown type
     */
    public static TypedValue fromJson(String json, JsonContext context) throws IOException {
        JsonNode node = MAPPER.readTree(json);
        if (context.getDatatypeProvider() instanceof TypeService) {
            ((TypeService) context.getDatatypeProvider()).registerAll(node);
        }
        Object value = read(node, context);
        if (!(value instanceof TypedValue)) {
            throw new IllegalArgumentException("The JSON is not a typed value, it has no \"" + TYPE_KEY + "\" key.");
        }
        return (TypedValue) value;
    }

    /**
     * Writes the value with its type id in "#t" and its value in "#v".
     */
    public static String toJson(TypedValue typedValue) {
        try {
            return MAPPER.writeValueAsString(write(typedValue));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write a typed value as JSON.", e);
        }
    }

    private static Object read(JsonNode node, JsonContext context) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        if (node.isArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonNode item : node) {
                list.add(read(item, context));
            }
            return list;
        }
        if (node.isObject()) {
            JsonNode type = node.get(TYPE_KEY);
            if (type != null && !type.isNull()) {
                Long typeId = context.getTypeId(type.asText());
                if (node.has(VALUE_KEY)) {
                    return new TypedValue(typeId, read(node.get(VALUE_KEY), context));
                }
                return new TypedValue(typeId, readFields(node, context));
            }
            return readFields(node, context);
        }
        if (node.isIntegralNumber()) {
            return node.canConvertToLong() ? (Object) node.asLong() : node.bigIntegerValue();
        }
        if (node.isNumber()) {
            return node.asDouble();
        }
        if (node.isBoolean()) {
            return node.asBoolean();
        }
        return node.asText();
    }

    private static Map<String, Object> readFields(JsonNode node, JsonContext context) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if (!TYPE_KEY.equals(field.getKey())) {
                map.put(field.getKey(), read(field.getValue(), context));
            }
        }
        return map;
    }

    private static JsonNode write(Object value) {
        JsonNodeFactory nodes = JsonNodeFactory.instance;
        if (value == null) {
            return nodes.nullNode();
        }
        if (value instanceof TypedValue) {
            TypedValue typedValue = (TypedValue) value;
            ObjectNode object = nodes.objectNode();
            object.put(TYPE_KEY, String.valueOf(typedValue.getInstanceType()));
            object.set(VALUE_KEY, write(typedValue.getValue()));
            return object;
        }
        if (value instanceof Map) {
            ObjectNode object = nodes.objectNode();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.set(String.valueOf(entry.getKey()), write(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Iterable) {
            ArrayNode array = nodes.arrayNode();
            for (Object item : (Iterable<?>) value) {
                array.add(write(item));
            }
            return array;
        }
        if (value instanceof Object[]) {
            ArrayNode array = nodes.arrayNode();
            for (Object item : (Object[]) value) {
                array.add(write(item));
            }
            return array;
        }
        return MAPPER.valueToTree(value);
    }
}
