// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.core.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志记录器。
 */
public class LoggerBox {
	public static final LoggerBox EXCEPTION_LOGGER = new LoggerBox(LoggerFactory.getLogger("bap.exception"));

	private final Logger logger;

	private LoggerBox(Logger logger) {
		this.logger = logger;
	}

	/** Logs the message with the exception and its stack trace. */
	public void record(String message, Throwable e) {
		logger.error(message, e);
	}
}
