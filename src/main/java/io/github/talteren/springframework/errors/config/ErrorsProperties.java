/*
 * Holds three switches that Spring binds from configuration under the annotated prefix, using the
 * setters Lombok generates. Each switch stays false when unset.
 */
package io.github.talteren.springframework.errors.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "io.github.exampledev.springframework.errors")
@Data
public class ErrorsProperties {
    private boolean allErrors = false;
    private boolean logErrors = false;
    private boolean sendStackTrace = false;
}
