/*
 * Starts the Spring Boot program and adds one bean of its own. The two package roots on the class
 * annotations decide which components and JPA entities join the context, so a class outside both
 * roots is not picked up.
 */
package com.weldevex.cms;

import bap.pp.main.login.service.BusinessLoginExtenderService;
import bap.pp.main.login.service.LoginExtenderService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Bean;

/**
 * 启动类：扫描 com.weldevex 与 bap 下的组件和实体。
 */
@SpringBootApplication(scanBasePackages = {"com.weldevex", "bap"})
@EntityScan(basePackages = {"com.weldevex", "bap"})
public class CmsApplication {

	public static void main(String[] args) {
		SpringApplication.run(CmsApplication.class, args);
	}

	/**
	 * 登录扩展：登录成功后将站点列表、当前站点、主站放入session
	 */
	@Bean
	public LoginExtenderService loginExtenderService() {
		// The return type is the interface, so this instance is what gets injected wherever
		// LoginExtenderService is requested, unless another bean of that type is also present.
		return new BusinessLoginExtenderService();
	}

}
