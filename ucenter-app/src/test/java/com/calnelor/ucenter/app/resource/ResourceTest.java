/*
 * Checks that /user/resources returns the logged-in user's resource codes only for the app asked
 * for: three codes for app 1 and one for app 2. A call with no user is refused with code 0 and the
 * login message.
 */
package com.calnelor.ucenter.app.resource;

import com.calnelor.ucenter.app.AppTest;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ResourceTest extends AppTest {

    @Test
    void currentUsersResourcesOfTheApp() throws Exception {
        // containsInAnyOrder requires exactly these three codes in any order, so a code from app 2
        // here would fail.
        call("GET", "/user/resources?appId=1", ADMIN, null).andExpect(jsonPath("$.result[*].resourceCode",
                containsInAnyOrder("ucenter:org:view", "ucenter:user:view", "ucenter:role:edit")));
        call("GET", "/user/resources?appId=2", ADMIN, null).andExpect(jsonPath("$.result[*].resourceCode",
                contains("finance:report:view")));
    }

    @Test
    void refusesWithoutLogin() throws Exception {
        // A null user gets a code 0 reply with a message, not an HTTP error status.
        call("GET", "/user/resources?appId=1", null, null).andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("请登录后再访问"));
    }
}
