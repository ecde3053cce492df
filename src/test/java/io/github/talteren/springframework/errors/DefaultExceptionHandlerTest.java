/*
 * Starts the full application context under the "test" profile and asks it for the handler bean.
 * The test passes only if the properties loaded for that profile leave allErrors off.
 */
package io.github.talteren.springframework.errors;

import io.github.talteren.springframework.errors.schemas.FieldErrorPair;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs the program's own handler.
 */
@SpringBootTest
@ActiveProfiles("test")
class DefaultExceptionHandlerTest {
    @Autowired
    private DefaultExceptionHandler handler;

    @Test
    void sendsOnlyFirstFieldError() {
        // A bare Object serves as the binding target, since only the added field errors matter to
        // the handler.
        BindException exception = new BindException(new Object(), "form");
        exception.addError(new FieldError("form", "age", "bad"));
        exception.addError(new FieldError("form", "size", "bad"));
        // The size error is dropped by the limit, so only the first error, age, is expected.
        assertEquals(List.of(new FieldErrorPair("age", "bad")),
                handler.handleException(exception).getProperties().get("errors"));
    }
}
