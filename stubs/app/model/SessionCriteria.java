// Stand-in: an unidentified library type under the name app.model.SessionCriteria; type only.
package app.model;

public class SessionCriteria {
}
