package app.ui;

/**
 *   One guest review of a hotel.
 */
public class Comment {
    public String title;
    public float rating;
    public String advantage;
    public String disadvantage;
    public User user;

    public static class User {
        public String firstName;
        public String lastName;
    }
}
