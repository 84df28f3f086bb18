/*
 * Fetches the current account as the sample administrator and checks the success code, its email
 * and a password answered as eight asterisks rather than its stored value.
 */
package com.calnelor.ucenter.app.account;

import com.calnelor.ucenter.app.AppTest;

import org.junit.jupiter.api.Test;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AccountTest extends AppTest {

    @Test
    void currentAccountWithPasswordMasked() throws Exception {
        // The ADMIN header makes the app answer for account 1 of tenant 1.
        call("GET", "/accounts", ADMIN, null)
                .andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.result.email").value("admin@demo.example"))
                .andExpect(jsonPath("$.result.password").value("********"));
    }
}
