/*
 * Turns any exception into a ProblemDetail response body, with ErrorsProperties deciding whether
 * to log the error, how many field errors to attach and whether to include the stack trace. An
 * exception that already implements ErrorResponse keeps its own body and status. Any other
 * exception becomes a 500 whose detail is the exception message. The setter must run before
 * handleException, because the properties field is used without a null check.
 */
package io.github.talteren.springframework.errors;

import io.github.talteren.springframework.errors.config.ErrorsProperties;
import io.github.talteren.springframework.errors.config.ErrorsPropertiesAware;
import io.github.talteren.springframework.errors.schemas.FieldErrorPair;

import lombok.extern.log4j.Log4j2;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ProblemDetail;
import org.springframework.validation.BindException;
import org.springframework.web.ErrorResponse;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * Answers exceptions with problem bodies shaped by ErrorsProperties.
 */
@Log4j2
public class DefaultExceptionHandler implements ErrorsPropertiesAware {
    private ErrorsProperties properties;

    @Autowired
    public void setErrorsConfiguration(ErrorsProperties errorsProperties) {
        this.properties = errorsProperties;
    }

    @ExceptionHandler(Exception.class)
    public ProblemDetail handleException(Exception exception) {
        if (properties.isLogErrors()) {
            log.error(exception.getMessage(), exception);
        }
        // Reusing the ErrorResponse body keeps the status and detail that the exception chose,
        // instead of reporting every failure as 500.
        ProblemDetail body = exception instanceof ErrorResponse response ? response.getBody()
                : ProblemDetail.forStatusAndDetail(HttpStatus.INTERNAL_SERVER_ERROR, exception.getMessage());
        if (exception instanceof BindException bindException) {
            // When allErrors is off, the limit of 1 keeps only the first field error. For example,
            // errors on age then size give [age].
            body.setProperty("errors", bindException.getFieldErrors().stream()
                    .limit(properties.isAllErrors() ? Long.MAX_VALUE : 1)
                    .map(error -> new FieldErrorPair(error.getField(), error.getDefaultMessage())).toList());
        }
        if (properties.isSendStackTrace()) {
            // The raw StackTraceElement array is attached as it stands, and its serialization is
            // left to the message converter.
            body.setProperty("stackTrace", exception.getStackTrace());
        }
        return body;
    }
}
