package standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the message service's sms and email auth code routes: a send keeps a random code
 * under a new message id in memory and writes it to the log, where a person reads it.
 */
@RestController
public class MessageService {

    private static final Logger log = LoggerFactory.getLogger(MessageService.class);

    private final SecureRandom random = new SecureRandom();

    /** message id to the channel (sms or email), the phone or email and its code. */
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @PostMapping("/sms-auth-code/send")
    public Map<String, Object> sendSms(@RequestBody JsonNode request) {
        return send("sms", request.path("mobile").asText());
    }

    @PostMapping("/sms-auth-code/validate")
    public Map<String, Object> validateSms(@RequestBody JsonNode request) {
        return validate("sms", request.path("mobile").asText(), request);
    }

    @PostMapping("/email-auth-code/send")
    public Map<String, Object> sendEmail(@RequestBody JsonNode request) {
        return send("email", request.path("email").asText());
    }

    @PostMapping("/email-auth-code/validate")
    public Map<String, Object> validateEmail(@RequestBody JsonNode request) {
        return validate("email", request.path("email").asText(), request);
    }

    private Map<String, Object> send(String by, String to) {
        String msgId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        sent.put(msgId, by + " " + to + " " + code);
        log.info("{} auth code for {}: {} (msgId {})", by, to, code, msgId);
        return Map.of("code", 1, "desc", "成功", "msgId", msgId);
    }

    /**
     * check tells whether the code is the one sent by that channel to that phone or email under the
     * message id.
     */
    private Map<String, Object> validate(String by, String to, JsonNode request) {
        boolean check = (by + " " + to + " " + request.path("code").asText()).equals(sent.get(request.path("msgId").asText()));
        return Map.of("code", 1, "desc", "成功", "check", check);
    }
}
