/*
 * Boots the Spring application, and @SpringBootApplication scans this package and its subpackages,
 * so the config and test beans load.
 */
package io.github.talteren.springframework.errors;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AppMain {
    public static void main(String[] args) {
        SpringApplication.run(AppMain.class, args);
    }
}
