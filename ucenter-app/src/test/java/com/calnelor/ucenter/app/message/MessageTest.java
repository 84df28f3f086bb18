/*
 * Checks the verification-code endpoint, which sends a code to a new phone by SMS and to a new
 * email by email, logging each send to standard output where OutputCaptureExtension captures it.
 * Empty, malformed or already registered accounts are refused with code 0 and a message. send
 * issues the GET with the account as a query parameter and no logged-in user.
 */
package com.calnelor.ucenter.app.message;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.ResultActions;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@ExtendWith(OutputCaptureExtension.class)
class MessageTest extends AppTest {

    @Test
    void sendsCodeToNewPhoneBySmsAndToNewEmailByEmail(CapturedOutput output) throws Exception {
        // Each case pairs an account with the channel word that its log line must start with.
        String[][] cases = {{"13900000101", "sms"}, {"apply101@corp.example", "email"}};
        for (String[] c : cases) {
            // The result is the message id, which must appear in the same log line as the code.
            String msgId = JsonPath.read(send(c[0]).andExpect(jsonPath("$.code").value(1))
                    .andReturn().getResponse().getContentAsString(), "$.result");
            // The pattern requires a six-digit code plus this msgId, so it cannot match the other
            // case's line even though the captured output builds up across loop rounds.
            assertThat(output.getOut()).containsPattern(c[1] + " auth code for " + c[0] + ": \\d{6} \\(msgId " + msgId + "\\)");
        }
    }

    @Test
    void refusesEmptyMalformedOrHeldAccount() throws Exception {
        // The cases cover, in order, an empty account, an email with no proper domain, a number
        // that is not a valid phone, an email already held, and a phone already held.
        String[][] cases = {{"", "账号不能为空"}, {"bad@x", "邮箱格式不正确"}, {"12345", "账号格式不正确"},
                {"admin@demo.example", "企业账号-邮箱已经存在"}, {"13800000002", "企业账号-手机号已经存在"}};
        for (String[] c : cases) {
            send(c[0]).andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value(c[1]));
        }
    }

    private ResultActions send(String account) throws Exception {
        // The account is appended without URL encoding, so an empty account sends "accountNum=".
        return call("GET", "/message/email-phone/valid-code?accountNum=" + account, null, null);
    }
}
