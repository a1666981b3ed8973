// Usage: java -cp CLASSPATH example/Example.java ENDPOINT TOKEN DATE EMAIL
import com.jalrovia.timemanagementtips.app.rest.ApiClient;
import com.jalrovia.timemanagementtips.app.rest.ApiService;

import retrofit.client.Response;

/**
 * Sends the two list requests for the integer date and a registration for the email, then prints
 * each status code and body.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ApiService service = new ApiClient(args[0], args[1]).getService();
        // A date that is not a whole number throws NumberFormatException before any request is
        // sent.
        int date = Integer.parseInt(args[2]);
        print(service.articlesList(date));
        print(service.relatedAppsList(date));
        print(service.register(args[3]));
    }

    static void print(Response response) throws Exception {
        System.out.println(response.getStatus() + " "
                + new String(response.getBody().in().readAllBytes()));
    }
}
