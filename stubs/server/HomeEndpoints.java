// Part of the stand-in for the clinic back end (see StandInServer): the first calls of the main screen and its default
// tab, the workbench. Until the workbench module adds its data, they answer with no items (MessageEndpoints counts the unread messages).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    public static void register(StandInServer server) {
        server.route("m/banner/listNew/cli", request -> new ArrayList<>());
        String[] emptyObjects = {"app-config/get", "m/todo/find-total/cer", "m/opr-report/unread/cer",
                "m/platform/income/statistic/cer", "m/platform/cash-flow/statistic/cer",
                "m/platform/register/statistic/cer", "m/platform/arrears/statistic/cer",
                "m/platform/expends/statistic/cer"};
        for (String path : emptyObjects) {
            server.route(path, request -> new LinkedHashMap<String, Object>());
        }
    }
}
