package com.calnelor.ucenter.app;

import com.calnelor.ucenter.app.config.UCenterSettings;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

/**
 * DataSource auto-configuration is excluded, so the app starts without JDBC settings. The scan
 * covers all of com.calnelor, so beans from sibling com.calnelor libraries are registered too.
 */
@EnableFeignClients
@EnableDiscoveryClient
@ComponentScan("com.calnelor")
@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class})
@EnableConfigurationProperties({UCenterSettings.class})
public class UCenterAppApplication {
    public static void main(String[] args) {
        SpringApplication.run(UCenterAppApplication.class, args);
    }
}
