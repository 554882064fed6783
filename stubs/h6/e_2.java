// Stand-in for androidx.sqlite.SQLiteStatement under its shrunk name: a SQLiteStatement that hands
// every call on to the real one; K5 is step, k3 getText, n bindLong, v bindNull, P1 bindText.
package h6;

import androidx.sqlite.SQLiteStatement;

public final class e_2 implements SQLiteStatement {
    private final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean K5() {
        return statement.step();
    }

    public String k3(int index) {
        return statement.getText(index);
    }

    public void n(int index, long value) {
        statement.bindLong(index, value);
    }

    public void v(int index) {
        statement.bindNull(index);
    }

    public void P1(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
