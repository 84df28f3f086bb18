package standin;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Part of the stand-in for the ucenter service: the relation tables of Store (a record relates two
 * ids) that its user, role and user group operations store and join.
 */
@Component
public class Relations {

    @Autowired
    private Store store;

    /**
     * Stores a record relating the key to each of the ids that it isn't related to yet, with the
     * tenant when one is given, under a new id (the table's name without its s, then Id).
     */
    public void link(String table, String keyField, Long key, String field, List<Long> ids, Long tenantId) {
        for (Long id : ids) {
            if (store.select(table, r -> Store.is(r, keyField, key) && Store.is(r, field, id), ObjectNode.class).isEmpty()) {
                ObjectNode record = store.mapper().createObjectNode().put(keyField, key).put(field, id);
                store.insert(table, table.substring(0, table.length() - 1) + "Id", tenantId == null ? record : record.put("tenantId", tenantId));
            }
        }
    }

    /**
     * Removes the records relating the key to any of the ids, or to anything when ids is null.
     */
    public int unlink(String table, String keyField, Long key, String field, List<Long> ids) {
        return store.delete(table, r -> Store.is(r, keyField, key) && (ids == null || ids.stream().anyMatch(id -> Store.is(r, field, id))));
    }

    /**
     * The records of the table whose field holds one of the ids that the key is related to.
     */
    public <T> List<T> joined(String relTable, String keyField, Long key, String field, String table, Class<T> type) {
        Set<String> ids = store.select(relTable, r -> Store.is(r, keyField, key), ObjectNode.class).stream()
                .map(r -> r.path(field).asText()).collect(Collectors.toSet());
        return store.select(table, r -> r.hasNonNull(field) && ids.contains(r.get(field).asText()), type);
    }
}
