// Stand-in: an unidentified library type under the name app.model.SessionOptions; type only.
package app.model;

public class SessionOptions {
}
