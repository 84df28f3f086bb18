/*
 * Starts the purchaser service as one Spring Boot application that pulls in beans and Feign client
 * interfaces from every package under com.calnelor. The class declares nothing but main; all of
 * its behaviour comes from the annotations on the class. Besides the auto-configuration and scan
 * settings, they bind OSSSettings as configuration properties and turn on Hystrix circuit breaking
 * and discovery-client registration. They also apply the project's own user-context, OSS and
 * file-config enablers. Startup therefore depends on each scanned module and remote config
 * namespace being reachable when main runs.
 */
package com.calnelor.purchaser.app;

import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;
import com.calnelor.phoenix.auth.app.config.AuthFoxConfiguration;
import com.calnelor.phoenix.casm.app.config.CasmFoxConfiguration;
import com.calnelor.phoenix.logistics.app.config.LogisticsAppSpringFoxConfiguration;
import com.calnelor.phoenix.match.app.config.MatchFoxConfiguration;
import com.calnelor.phoenix.oss.annotations.EnableFileConfig;
import com.calnelor.phoenix.oss.annotations.EnableOss;
import com.calnelor.phoenix.pim.app.config.PimFoxConfiguration;
import com.calnelor.phoenix.recog.app.config.OSSSettings;
import com.calnelor.phoenix.recog.app.config.RecogFoxConfiguration;
import com.calnelor.phoenix.risk.config.RiskSwaggerConfiguration;
import com.calnelor.phoenix.verify.app.config.VerifyFoxConfiguration;
import com.calnelor.purconfig.app.config.PurconfigFoxConfiguration;
import com.calnelor.xplatframework.spring.annotations.EnableUserContext;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;

/**
 * DataSourceAutoConfiguration is excluded, so Spring Boot never builds a DataSource here even
 * though other modules are scanned. The scan covers everything under com.calnelor, so the other
 * modules' Fox and Swagger configuration classes are filtered out by type. ASSIGNABLE_TYPE also
 * skips their subclasses. Apollo reads "application" before "xplat-common-config", and a key in
 * "application" takes precedence.
 */
@EnableAutoConfiguration(exclude = {DataSourceAutoConfiguration.class})
@SpringBootApplication
@ComponentScan(
		value = "com.calnelor",
		excludeFilters = {
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = PimFoxConfiguration.class), //意味着不加载这些类
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = VerifyFoxConfiguration.class),
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = RecogFoxConfiguration.class),
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = AuthFoxConfiguration.class),
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = MatchFoxConfiguration.class),
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = PurconfigFoxConfiguration.class),
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = LogisticsAppSpringFoxConfiguration.class),
				@ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = CasmFoxConfiguration.class),
                @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,value = RiskSwaggerConfiguration.class)
		})
@EnableFeignClients("com.calnelor")
@EnableApolloConfig({"application", "xplat-common-config"})
@EnableConfigurationProperties(OSSSettings.class)
@EnableHystrix
@EnableDiscoveryClient
@EnableUserContext
@EnableOss
@EnableFileConfig
public class PurchaserAppService {
	// Entry point for the JVM; it returns once the context has started, while the embedded server
	// (if one is on the classpath) keeps the process alive.
	public static void main(String[] args) {
		// Passing this class as the primary source makes its annotations drive the whole context.
		// Forwarding args lets Spring Boot read --name=value arguments as property sources, so one
		// key can be overridden at launch without editing config.
		SpringApplication.run(PurchaserAppService.class, args);
	}
	
}
