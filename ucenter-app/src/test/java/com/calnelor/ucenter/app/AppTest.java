package com.calnelor.ucenter.app;

import com.calnelor.ucenter.app.business.ucenter.AccountBusiness;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import standin.StandinApplication;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

/**
 * The app as it starts, its Feign clients pointed at the stand-in server, which runs in this JVM
 * over the sample data file. Redis must answer on localhost:6379.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class AppTest {

    static final ConfigurableApplicationContext STANDIN = StandinApplication.start(
            "--server.port=0", "--standin.data-file=../stubs/standin/data.json");

    /**
     * The administrator (role 1) of the sample tenant 1.
     */
    protected static final String ADMIN = "{\"id\":1,\"tenantId\":1,\"tenantName\":\"演示集团\",\"accountId\":1,"
            + "\"username\":\"管理员\",\"roles\":[{\"id\":1}]}";

    @DynamicPropertySource
    static void services(DynamicPropertyRegistry registry) {
        String hostPort = "localhost:" + STANDIN.getEnvironment().getProperty("local.server.port");
        for (String service : new String[]{"ucenter", "bss", "device", "message"}) {
            registry.add("server." + service + "-host-port", () -> hostPort);
        }
    }

    @Autowired
    protected MockMvc mvc;

    /**
     * The real account business, which a test may make fail; declared here so that every test
     * class shares one application context.
     */
    @SpyBean
    protected AccountBusiness accountBusiness;

    /**
     * A call of the app's route (under its API prefix) as the user of the JSON, or with no
     * x-userinfo header when that is null; a body, when given, goes as JSON.
     */
    protected ResultActions call(String method, String route, String user, String body) throws Exception {
        MockHttpServletRequestBuilder builder = request(org.springframework.http.HttpMethod.valueOf(method),
                "/api/v1/ucenter" + route);
        if (user != null) {
            builder.header("x-userinfo", header(user));
        }
        if (body != null) {
            builder.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        return mvc.perform(builder);
    }

    protected static String header(String json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
