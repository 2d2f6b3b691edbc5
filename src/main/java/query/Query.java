/*
 * Supplies an SQL string and binds itself to a query program.
 */
package query;

public interface Query {
    String getSql();

    void bindTo(QueryProgram program);
}
