/*
 * Boots a minimal Spring MVC app with WebMvcInterceptorConfig and a probe controller that echoes
 * whatever user UserInfoHolder holds, then drives it through MockMvc. The cases are a user sent in
 * a gzip-then-Base64 x-userinfo header, a request with no header, a @SkipAuth handler that
 * receives the default user from the test properties, and a header whose text isn't JSON. One case
 * also checks that the holder is empty once the request ends.
 */
package com.calnelor.tenantsecurity.interceptor;

import com.calnelor.tenantsecurity.annotation.SkipAuth;
import com.calnelor.tenantsecurity.config.WebMvcInterceptorConfig;
import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

/**
 * The default user JSON, id 9 and username system, comes back from the /open endpoint as 9:system.
 */
@SpringBootTest(classes = UserContextInterceptorTest.App.class,
        properties = "xforce.tenant_security.starter.interceptors.default_user_info={\"id\":9,\"username\":\"system\"}")
@AutoConfigureMockMvc
class UserContextInterceptorTest {

    @EnableAutoConfiguration
    @Import({WebMvcInterceptorConfig.class, Probe.class})
    static class App {
    }

    @RestController
    static class Probe {
        @GetMapping("/who")
        String who() {
            IAuthorizedUser user = UserInfoHolder.get();
            // Answers id:username, or none when the holder is empty, so each test reads its
            // outcome from the body alone.
            return user == null ? "none" : user.getId() + ":" + user.getUsername();
        }

        @SkipAuth
        @GetMapping("/open")
        String open() {
            // Same body as who. Only the @SkipAuth mark differs, and that mark is what the
            // default-user case depends on.
            return who();
        }
    }

    @Autowired
    private MockMvc mvc;

    static String header(String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the gzip stream before toByteArray, which writes the gzip trailer;
        // without it the header would not decompress.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    @Test
    void headerUserReachesHandlerAndIsClearedAfter() throws Exception {
        // admin is no AuthorizedUser field, yet the user still arrives with id 7 and the Chinese
        // username intact.
        mvc.perform(get("/who").header("x-userinfo", header("{\"id\":7,\"tenantId\":3,\"username\":\"张三\",\"admin\":true}")))
                .andExpect(content().string("7:张三"));
        // MockMvc runs the request on this thread, so null here shows that the thread-local was
        // cleared after the request.
        assertNull(UserInfoHolder.get());
    }

    @Test
    void noHeaderPassesWithNoUser() throws Exception {
        // With no header and no @SkipAuth, the handler still runs, only with an empty holder.
        mvc.perform(get("/who")).andExpect(content().string("none"));
    }

    @Test
    void skipAuthHandlerGetsDefaultUser() throws Exception {
        mvc.perform(get("/open")).andExpect(content().string("9:system"));
    }

    @Test
    void undecodableHeaderPassesWithNoUser() throws Exception {
        // The gzip and Base64 are valid but the text isn't JSON, and the request is still served,
        // with no user.
        mvc.perform(get("/who").header("x-userinfo", header("not json"))).andExpect(content().string("none"));
    }
}
