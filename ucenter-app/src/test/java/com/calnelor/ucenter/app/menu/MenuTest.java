/*
 * Checks that the active-menu endpoint stores its answer under a single Redis key with an expiry
 * of at most 600 seconds, and that the next call reads that key instead of recomputing. It proves
 * the read path by rewriting the cached JSON and seeing the change come back.
 */
package com.calnelor.ucenter.app.menu;

import com.calnelor.ucenter.app.AppTest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class MenuTest extends AppTest {

    private static final String KEY = "getMenuResourceListByUser";

    @Autowired
    private RedisTemplate<Object, Object> redis;

    /**
     * The first call stores the active menus in Redis for 10 minutes; the second answers what Redis holds.
     */
    @Test
    void activeMenusCachedInRedis() throws Exception {
        // Starting with no key forces the first call to compute the menus and write them to the
        // cache.
        redis.delete(KEY);
        try {
            call("GET", "/menus/resources", ADMIN, null).andExpect(jsonPath("$.result[*].menuId", containsInAnyOrder(1, 2, 3)));
            // getExpire gives the seconds left, so a value from 1 to 600 shows that a TTL was set
            // and is at most ten minutes.
            assertThat(redis.getExpire(KEY)).isBetween(1L, 600L);
            // Rewrites menuId 3 to 7 in the stored string, so the next call can only return 7 if
            // it is served from the cache.
            redis.opsForValue().set(KEY, ((String) redis.opsForValue().get(KEY)).replace("\"menuId\":3", "\"menuId\":7"));
            call("GET", "/menus/resources", ADMIN, null).andExpect(jsonPath("$.result[*].menuId", containsInAnyOrder(1, 2, 7)));
        } finally {
            // Deleting the key again keeps the altered entry from reaching any later call to the
            // endpoint.
            redis.delete(KEY);
        }
    }
}
