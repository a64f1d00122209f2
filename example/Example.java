import com.github.lanvetix.events.ErrorListener;
import com.github.lanvetix.events.HALOEvents;
import com.github.lanvetix.events.HALOEventsFactory;
import com.github.lanvetix.events.Subscribe;

/**
 * Registers one host, posts String and Integer events, and prints what arrives and what fails.
 * Run: java -cp target/classes example/Example.java
 */
public class Example {

    public static class Host {

        @Subscribe
        public void onMessage(String message) {
            System.out.println("onMessage received: " + message);
        }

        @Subscribe
        public void onCount(Integer count) {
            System.out.println("onCount received: " + count);
            // The count is printed before the throw, so a negative count shows both the line and
            // then the error report.
            if (count < 0) {
                throw new IllegalArgumentException("negative count " + count);
            }
        }
    }

    public static void main(String[] args) {
        HALOEvents events = HALOEventsFactory.newSameThreadEvents();
        events.setErrorListener(new ErrorListener() {
            @Override
            public void onErrors(int type, Exception error) {
                // For a subscriber failure this prints the cause two levels down from the reported
                // exception.
                System.out.println("error type " + type + ": " + error.getCause().getCause());
            }
        });
        // The bus holds hosts weakly: keep a reference for as long as the host should receive.
        Host host = new Host();
        events.register(host);
        events.post("hello");
        // The int is boxed to Integer, which matches onCount's parameter class exactly.
        events.post(1);
        events.post("world");
        // onCount throws for -2; the error listener receives it as a user error.
        events.post(-2);
        events.destroy();
    }
}
