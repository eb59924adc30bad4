package app.seed;

/** What a button of the yes/no dialog runs (the code calls it as {@code a()}). */
public interface ChoiceCallback {
    void a();
}
