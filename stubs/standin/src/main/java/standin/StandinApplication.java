package standin;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Stand-in server for the ucenter, bss, device and message services, which can't be had here: it
 * serves their API over the records of Store. Its settings are in standin.yml.
 */
@SpringBootApplication
public class StandinApplication {

    public static void main(String[] args) {
        start(args);
    }

    public static ConfigurableApplicationContext start(String... args) {
        return new SpringApplicationBuilder(StandinApplication.class).properties("spring.config.name=standin").run(args);
    }
}
