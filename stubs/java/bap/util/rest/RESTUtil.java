// Stand-in for the platform's class of the same name (the platform itself can't be had).
package bap.util.rest;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * REST 应答：JSON，UTF-8。
 */
public class RESTUtil {
	private static final MediaType JSON = new MediaType("application", "json", StandardCharsets.UTF_8);

	public static final Answer GET = new Answer(HttpStatus.OK, HttpStatus.OK);
	public static final Answer PUT = new Answer(HttpStatus.OK, HttpStatus.OK);
	public static final Answer POST = new Answer(HttpStatus.CREATED, HttpStatus.CREATED);
	public static final Answer DELETE = new Answer(HttpStatus.OK, HttpStatus.NO_CONTENT);

	/** The answers of one HTTP method. */
	public static class Answer {
		private final HttpStatus okStatus;
		private final HttpStatus emptyStatus;

		private Answer(HttpStatus okStatus, HttpStatus emptyStatus) {
			this.okStatus = okStatus;
			this.emptyStatus = emptyStatus;
		}

		public ResponseEntity<String> ok(String body) {
			return ResponseEntity.status(okStatus).contentType(JSON).body(body);
		}

		public ResponseEntity<String> ok() {
			return ResponseEntity.status(emptyStatus).build();
		}

		public ResponseEntity<String> error() {
			return message("操作失败");
		}

		public ResponseEntity<String> error(Exception e) {
			return message(e.getMessage() == null ? e.getClass().getName() : e.getMessage());
		}

		private ResponseEntity<String> message(String message) {
			return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).contentType(JSON)
					.body(new JSONObject().put("message", message).toString());
		}
	}
}
