package standin;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Part of the stand-in server for the ucenter, bss, device and message services. The records it
 * serves, held in memory: one list of JSON records per table, loaded at start from the data file
 * that the setting standin.data-file names, and changed by the operate calls.
 */
@Component
public class Store {

    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private final Map<String, List<ObjectNode>> tables = new HashMap<>();

    public Store(@Value("${standin.data-file}") String dataFile) throws IOException {
        JsonNode data = mapper.readTree(new File(dataFile));
        data.fields().forEachRemaining(table -> {
            List<ObjectNode> records = new ArrayList<>();
            table.getValue().forEach(record -> records.add((ObjectNode) record));
            tables.put(table.getKey(), records);
        });
    }

    public ObjectMapper mapper() {
        return mapper;
    }

    private List<ObjectNode> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /**
     * The records of the table, as the type, that each set field of the filter matches: a field
     * counts when it is a property of the type, and matches a record whose field has the same text.
     */
    public synchronized <T> List<T> list(String table, Object filter, Class<T> type) {
        Set<String> properties = properties(type);
        ObjectNode criteria = filter == null ? mapper.createObjectNode() : mapper.valueToTree(filter);
        criteria.retain(properties);
        Iterator<Map.Entry<String, JsonNode>> fields = criteria.fields();
        while (fields.hasNext()) {
            JsonNode value = fields.next().getValue();
            if (!value.isValueNode() || value.asText().isEmpty()) {
                fields.remove();
            }
        }
        return select(table, record -> matches(record, criteria), type);
    }

    /**
     * The records of the table, as the type, that the condition keeps.
     */
    public synchronized <T> List<T> select(String table, Predicate<ObjectNode> condition, Class<T> type) {
        return table(table).stream().filter(condition).map(record -> as(record, type)).collect(Collectors.toList());
    }

    /**
     * The first record whose field has the value's text, or null.
     */
    public <T> T one(String table, String field, Object value, Class<T> type) {
        List<T> found = select(table, record -> is(record, field, value), type);
        return found.isEmpty() ? null : found.get(0);
    }

    public static boolean is(ObjectNode record, String field, Object value) {
        return value != null && record.hasNonNull(field) && record.get(field).asText().equals(String.valueOf(value));
    }

    private static boolean matches(ObjectNode record, ObjectNode criteria) {
        Iterator<Map.Entry<String, JsonNode>> fields = criteria.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if (!is(record, field.getKey(), field.getValue().asText())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the record under a new id, one above the table's highest, and gives it back.
     */
    public synchronized <T> T insert(String table, String idField, T record) {
        ObjectNode node = mapper.valueToTree(record);
        long id = table(table).stream().mapToLong(r -> r.path(idField).asLong()).max().orElse(0) + 1;
        node.put(idField, id);
        table(table).add(node);
        return as(node, (Class<T>) record.getClass());
    }

    /**
     * Writes the record's set fields over those of the stored record with its id; gives back the
     * stored record, or null when there is none.
     */
    public synchronized <T> T update(String table, String idField, T record) {
        ObjectNode changes = mapper.valueToTree(record);
        for (ObjectNode stored : table(table)) {
            if (is(stored, idField, changes.path(idField).asText())) {
                stored.setAll(changes);
                return as(stored, (Class<T>) record.getClass());
            }
        }
        return null;
    }

    /**
     * Removes the records that the condition keeps; gives back how many.
     */
    public synchronized int delete(String table, Predicate<ObjectNode> condition) {
        int before = table(table).size();
        table(table).removeIf(condition);
        return before - table(table).size();
    }

    /**
     * The page (from 1) of the given size; all of the list when either is unset.
     */
    public static <T> List<T> page(List<T> all, Integer page, Integer row) {
        if (page == null || row == null || page < 1 || row < 1) {
            return all;
        }
        return all.stream().skip((long) (page - 1) * row).limit(row).collect(Collectors.toList());
    }

    /**
     * A success response of the type carrying the result and, for a list, its total.
     */
    public <R> R ok(Class<R> type, Object result, Long total) {
        ObjectNode response = mapper.createObjectNode().put("code", 1).put("message", "成功");
        response.set("result", mapper.valueToTree(result));
        if (total != null) {
            response.put("total", total);
        }
        return as(response, type);
    }

    public <R> R ok(Class<R> type, Object result) {
        return ok(type, result, null);
    }

    /**
     * A success response holding one page of the list and the list's size as the total.
     */
    public <R> R okPage(Class<R> type, List<?> all, Integer page, Integer row) {
        return ok(type, page(all, page, row), (long) all.size());
    }

    /**
     * The answer of an operation that the app never calls.
     */
    public <R> R notServed(Class<R> type) {
        return fail(type, "not served by the stand-in");
    }

    public <R> R fail(Class<R> type, String message) {
        return as(mapper.createObjectNode().put("code", 0).put("message", message), type);
    }

    public <T> T as(Object value, Class<T> type) {
        return mapper.convertValue(value, type);
    }

    private Set<String> properties(Class<?> type) {
        BeanDescription description = mapper.getSerializationConfig().introspect(mapper.constructType(type));
        return description.findProperties().stream().map(BeanPropertyDefinition::getName).collect(Collectors.toSet());
    }
}
