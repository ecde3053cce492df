/*
 * Only under the test profile, registers everything inherited from DefaultExceptionHandler as
 * controller advice, adding nothing of its own.
 */
package io.github.talteren.springframework.errors.test;

import io.github.talteren.springframework.errors.DefaultExceptionHandler;

import lombok.extern.log4j.Log4j2;

import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.ControllerAdvice;

@Profile("test")
@ControllerAdvice
@Log4j2
public class TestDefaultExceptionHandler extends DefaultExceptionHandler {

}
