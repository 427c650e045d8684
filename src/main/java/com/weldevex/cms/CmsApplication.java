package com.weldevex.cms;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;

/**
 * 启动类：扫描 com.weldevex 与 bap 下的组件和实体。
 */
@SpringBootApplication(scanBasePackages = {"com.weldevex", "bap"})
@EntityScan(basePackages = {"com.weldevex", "bap"})
public class CmsApplication {

	public static void main(String[] args) {
		SpringApplication.run(CmsApplication.class, args);
	}

}
