/*
 * Declares no methods, so implementing it imposes no contract.
 */
package drarano.studio.fakecall.feature.mainpage;

public interface MainView {
}
