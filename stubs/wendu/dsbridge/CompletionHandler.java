// Stand-in for DSBridge-Android (wendu.dsbridge, not served by Maven Central): the reply channel of an asynchronous JS-to-native call.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
