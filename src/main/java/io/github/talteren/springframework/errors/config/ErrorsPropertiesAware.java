/*
 * Callback interface through which a bean receives the bound ErrorsProperties instance.
 */
package io.github.talteren.springframework.errors.config;

import org.springframework.beans.factory.Aware;

public interface ErrorsPropertiesAware extends Aware {
    void setErrorsConfiguration(ErrorsProperties errorsProperties);
}
