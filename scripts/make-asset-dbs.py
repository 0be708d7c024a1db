#!/usr/bin/env python3
"""Writes the content databases that Room opens with createFromAsset (src/main/assets/db/*).

The build does not run this; its outputs are kept in src/main/assets/db. Run it again after a
change to a *Database_Impl class:  python3 scripts/make-asset-dbs.py

Each file gets the CREATE statements, the room_master_table identity hash and the schema version
(PRAGMA user_version) read from the *_Impl class that opens it, so Room's open helper accepts it,
and a few rows of content. The repositories pick a random starting id in a fixed range (for
example 1..7263 for facts) and walk by id, so the few rows are repeated over the whole range.
Texts are stored the way the repositories decode them: "shift" moves every character up by the
length of the text (StringShifter.encodeString), applied as often as the reader decodes it.
"""
import os
import re
import sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
IMPL_DIR = os.path.join(ROOT, "src/main/java/in/velmevia/besuccessful/repository")
OUT_DIR = os.path.join(ROOT, "src/main/assets/db")


def shift(text, times=1):
    for _ in range(times):
        text = "".join(chr(ord(c) + len(text)) for c in text)
    return text


def schema(impl):
    """The CREATE statements, identity hash and version that an _Impl class declares."""
    src = open(os.path.join(IMPL_DIR, impl + ".java"), encoding="utf-8").read()
    creates = [s.replace('\\"', '"') for s in re.findall(r'execSQL\("(CREATE (?:TABLE|INDEX) IF NOT EXISTS [^"]*(?:\\"[^"]*)*)"\)', src)
               if "room_master_table" not in s]
    identity = re.search(r"VALUES\(42, '([0-9a-f]{32})'\)", src).group(1)
    version = int(re.search(r"new RoomOpenHelper\.Delegate\((\d+)\)", src).group(1))
    return creates, identity, version


def write(name, impl, table, columns, rows, count):
    """rows are cycled over the ids 1..count; the id column is filled in here."""
    creates, identity, version = schema(impl)
    os.makedirs(OUT_DIR, exist_ok=True)
    path = os.path.join(OUT_DIR, name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for statement in creates:
        db.execute(statement)
    db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (identity,))
    sql = "INSERT INTO `%s` (`id`,%s) VALUES (?,%s)" % (
        table, ",".join("`%s`" % c for c in columns), ",".join("?" * len(columns)))
    db.executemany(sql, ((i,) + tuple(rows[(i - 1) % len(rows)]) for i in range(1, count + 1)))
    db.execute("PRAGMA user_version = %d" % version)
    db.commit()
    db.execute("VACUUM")
    db.close()
    print("%s: %d rows in %s, version %d, identity %s" % (name, count, table, version, identity))


FACTS = [
    ("Honey kept sealed does not spoil.", "Food"),
    ("An octopus has three hearts.", "Animals"),
    ("A day on Venus is longer than its year.", "Space"),
    ("Bananas are berries, but strawberries are not.", "Plants"),
    ("An adult human skeleton has 206 bones.", "Human Body"),
    ("Sound travels about four times faster in water than in air.", "Science"),
    ("Sharks lived on Earth before the first trees grew.", "Nature"),
    ("The Eiffel Tower is a few centimetres taller on hot summer days.", "Places"),
]

AFFIRMATIONS = [
    "I am capable of reaching my goals.",
    "Every day I grow a little stronger and wiser.",
    "I choose to be calm and focused.",
    "I learn from my mistakes and keep going.",
    "I am grateful for what I have today.",
    "I believe in my abilities.",
    "I make time for what matters to me.",
    "Small steps every day build my future.",
]

QUOTES = [  # (text, author)
    ("The journey of a thousand miles begins with a single step.", "Lao Tzu"),
    ("Well done is better than well said.", "Benjamin Franklin"),
    ("It does not matter how slowly you go as long as you do not stop.", "Confucius"),
    ("Knowing yourself is the beginning of all wisdom.", "Aristotle"),
    ("Energy and persistence conquer all things.", "Benjamin Franklin"),
    ("Great things are done by a series of small things brought together.", "Vincent van Gogh"),
    ("Happiness depends upon ourselves.", "Aristotle"),
    ("Nothing is impossible to a willing heart.", "John Heywood"),
]

HACKS = [  # (hack, category)
    ("Lay a wooden spoon across a boiling pot to keep it from boiling over.", "Kitchen"),
    ("Write down tomorrow's three most important tasks before you go to bed.", "Productivity"),
    ("Freeze grapes and use them to chill a drink without watering it down.", "Kitchen"),
    ("Roll clothes instead of folding them to fit more into a suitcase.", "Travel"),
    ("Clip a binder clip to the desk edge to keep charging cables in reach.", "Home"),
    ("Put your alarm across the room so you have to get up to stop it.", "Productivity"),
    ("Drink a glass of water as soon as you wake up.", "Health"),
    ("Put a dry tea bag in smelly shoes overnight.", "Home"),
]

GK = [  # (question, options, category id of QuizCategory, correct option 1..4)
    ("Which planet is known as the Red Planet?", ("Venus", "Mars", "Jupiter", "Saturn"), 28, 2),
    ("What is the capital of Japan?", ("Osaka", "Kyoto", "Tokyo", "Nagoya"), 4, 3),
    ("How many legs does a spider have?", ("Six", "Eight", "Ten", "Twelve"), 2, 2),
    ("What is the chemical formula of water?", ("H2O", "CO2", "O2", "NaCl"), 6, 1),
    ("Who wrote Romeo and Juliet?", ("Charles Dickens", "Jane Austen", "Mark Twain", "William Shakespeare"), 3, 4),
    ("What is the currency of the United Kingdom?", ("Euro", "Pound sterling", "Dollar", "Franc"), 8, 2),
    ("How many days does a leap year have?", ("364", "365", "366", "367"), 5, 3),
    ("Which organ pumps blood through the body?", ("Lungs", "Liver", "Heart", "Kidneys"), 17, 3),
    ("What is the largest ocean on Earth?", ("Atlantic", "Indian", "Arctic", "Pacific"), 15, 4),
    ("Who is credited with inventing the telephone?", ("Alexander Graham Bell", "Thomas Edison", "Nikola Tesla", "Isaac Newton"), 18, 1),
    ("Which gas do plants take in from the air to make food?", ("Oxygen", "Nitrogen", "Carbon dioxide", "Helium"), 26, 3),
    ("How many players does a football team have on the field?", ("9", "10", "11", "12"), 29, 3),
    # a few more for every category the quiz's category picker offers (QuizCategory ids 1..31)
    ("Which grain is grown in flooded fields called paddies?", ("Wheat", "Rice", "Barley", "Oats"), 1, 2),
    ("Which insect do farmers keep to make honey?", ("Wasp", "Ant", "Honeybee", "Beetle"), 1, 3),
    ("What is farming without synthetic pesticides and fertilisers called?", ("Organic farming", "Hydroponics", "Monoculture", "Irrigation"), 1, 1),
    ("What is the largest mammal?", ("Blue whale", "African elephant", "Giraffe", "Hippopotamus"), 2, 1),
    ("Which animal is known as the ship of the desert?", ("Horse", "Donkey", "Elephant", "Camel"), 2, 4),
    ("Who wrote the Harry Potter books?", ("J. K. Rowling", "J. R. R. Tolkien", "Roald Dahl", "C. S. Lewis"), 3, 1),
    ("Who wrote Pride and Prejudice?", ("Emily Bronte", "Mary Shelley", "Virginia Woolf", "Jane Austen"), 3, 4),
    ("What is the capital of Australia?", ("Sydney", "Melbourne", "Canberra", "Perth"), 4, 3),
    ("What is the capital of Canada?", ("Toronto", "Ottawa", "Vancouver", "Montreal"), 4, 2),
    ("How many months of the year have 31 days?", ("Five", "Six", "Seven", "Eight"), 5, 3),
    ("Which month has the fewest days?", ("January", "February", "April", "November"), 5, 2),
    ("What is the chemical symbol for gold?", ("Ag", "Au", "Gd", "Go"), 6, 2),
    ("Which element has the atomic number 1?", ("Helium", "Oxygen", "Hydrogen", "Carbon"), 6, 3),
    ("What does CPU stand for?", ("Central Processing Unit", "Computer Personal Unit", "Central Program Utility", "Control Processing Unit"), 7, 1),
    ("How many bits are there in one byte?", ("4", "8", "16", "32"), 7, 2),
    ("Which of these is an operating system?", ("HTML", "Python", "Linux", "Excel"), 7, 3),
    ("What is the currency of Japan?", ("Yuan", "Won", "Yen", "Ringgit"), 8, 3),
    ("What is the currency of India?", ("Rupee", "Taka", "Dinar", "Baht"), 8, 1),
    ("What is the name of Mickey Mouse's girlfriend?", ("Daisy", "Minnie", "Clarabelle", "Belle"), 9, 2),
    ("In The Lion King, what is the name of Simba's father?", ("Scar", "Rafiki", "Mufasa", "Timon"), 9, 3),
    ("Which Disney film has the song Let It Go?", ("Frozen", "Moana", "Tangled", "Aladdin"), 9, 1),
    ("Which disease is spread by the bite of infected Anopheles mosquitoes?", ("Malaria", "Cholera", "Tuberculosis", "Measles"), 10, 1),
    ("Scurvy is caused by a lack of which vitamin?", ("Vitamin A", "Vitamin B12", "Vitamin C", "Vitamin D"), 10, 3),
    ("Which organ does hepatitis mainly affect?", ("Heart", "Liver", "Lungs", "Kidneys"), 10, 2),
    ("What is the unit of electrical resistance?", ("Volt", "Ampere", "Ohm", "Watt"), 11, 3),
    ("Which electronic component stores electric charge?", ("Resistor", "Capacitor", "Diode", "Fuse"), 11, 2),
    ("What does LED stand for?", ("Light Emitting Diode", "Low Energy Device", "Light Energy Display", "Linear Electric Diode"), 11, 1),
    ("Which gas high in the atmosphere shields Earth from ultraviolet rays?", ("Ozone", "Nitrogen", "Argon", "Methane"), 12, 1),
    ("Which of these is a renewable source of energy?", ("Coal", "Natural gas", "Solar power", "Petrol"), 12, 3),
    ("What is the large-scale clearing of forests called?", ("Erosion", "Deforestation", "Irrigation", "Afforestation"), 12, 2),
    ("Who was the first person to walk on the Moon?", ("Yuri Gagarin", "Buzz Aldrin", "Neil Armstrong", "Michael Collins"), 13, 3),
    ("Who was the first person to travel into space?", ("Yuri Gagarin", "Alan Shepard", "John Glenn", "Valentina Tereshkova"), 13, 1),
    ("Which country was the first to give women the vote in national elections, in 1893?", ("New Zealand", "United States", "United Kingdom", "France"), 13, 1),
    ("Which country does sushi come from?", ("China", "Japan", "Thailand", "Korea"), 14, 2),
    ("What is the main ingredient of guacamole?", ("Avocado", "Tomato", "Pea", "Cucumber"), 14, 1),
    ("Which drink is made from fermented grapes?", ("Beer", "Wine", "Cider", "Sake"), 14, 2),
    ("What is the longest river in Africa?", ("Congo", "Niger", "Nile", "Zambezi"), 15, 3),
    ("Which is the largest continent by area?", ("Africa", "Asia", "Europe", "North America"), 15, 2),
    ("In which year did World War II end?", ("1918", "1939", "1945", "1950"), 16, 3),
    ("Who was the first President of the United States?", ("Abraham Lincoln", "George Washington", "Thomas Jefferson", "John Adams"), 16, 2),
    ("Which ancient people built the pyramids of Giza?", ("Romans", "Greeks", "Egyptians", "Maya"), 16, 3),
    ("What is the largest organ of the human body?", ("Liver", "Brain", "Skin", "Lungs"), 17, 3),
    ("How many teeth does an adult human usually have?", ("32", "28", "30", "34"), 17, 1),
    ("Who made the first successful powered aeroplane flight, in 1903?", ("The Wright brothers", "Louis Bleriot", "Alberto Santos-Dumont", "Otto Lilienthal"), 18, 1),
    ("Who invented the World Wide Web?", ("Bill Gates", "Tim Berners-Lee", "Steve Jobs", "Alan Turing"), 18, 2),
    ("How many lines does a standard musical staff have?", ("Four", "Five", "Six", "Seven"), 19, 2),
    ("Which instrument has 88 keys?", ("Guitar", "Violin", "Piano", "Flute"), 19, 3),
    ("Who composed the Moonlight Sonata?", ("Ludwig van Beethoven", "Wolfgang Amadeus Mozart", "Johann Sebastian Bach", "Frederic Chopin"), 19, 1),
    ("What is the national animal of India?", ("Lion", "Tiger", "Elephant", "Peacock"), 20, 2),
    ("Which country has a maple leaf on its flag?", ("Canada", "Australia", "Sweden", "Norway"), 20, 1),
    ("Which country's flag is a red circle on a white background?", ("China", "Japan", "South Korea", "Vietnam"), 20, 2),
    ("In which city is the headquarters of the United Nations?", ("Geneva", "Paris", "New York City", "London"), 21, 3),
    ("What does WHO stand for?", ("World Health Organization", "World Heritage Office", "Worldwide Health Office", "World Humanitarian Organization"), 21, 1),
    ("NASA is the space agency of which country?", ("Russia", "United States", "India", "China"), 21, 2),
    ("Who painted the Mona Lisa?", ("Vincent van Gogh", "Pablo Picasso", "Leonardo da Vinci", "Michelangelo"), 22, 3),
    ("Who developed the theory of relativity?", ("Isaac Newton", "Albert Einstein", "Galileo Galilei", "Charles Darwin"), 22, 2),
    ("Who is called the Father of the Nation in India?", ("Mahatma Gandhi", "Jawaharlal Nehru", "Subhas Chandra Bose", "B. R. Ambedkar"), 22, 1),
    ("In which city is the Eiffel Tower?", ("Paris", "Rome", "London", "Madrid"), 23, 1),
    ("In which country is the Taj Mahal?", ("Pakistan", "India", "Nepal", "Bangladesh"), 23, 2),
    ("In which city is the Colosseum?", ("Athens", "Istanbul", "Rome", "Cairo"), 23, 3),
    ("What is the SI unit of force?", ("Joule", "Newton", "Watt", "Pascal"), 24, 2),
    ("About how fast does light travel in a vacuum?", ("300,000 km per second", "30,000 km per second", "3,000 km per second", "3 million km per second"), 24, 1),
    ("Which scientist stated the three laws of motion?", ("Albert Einstein", "Niels Bohr", "Isaac Newton", "Michael Faraday"), 24, 3),
    ("Which nutrient is the body's main source of energy?", ("Carbohydrates", "Vitamins", "Minerals", "Water"), 25, 1),
    ("What is a normal resting heart rate for an adult, in beats per minute?", ("20 to 40", "60 to 100", "120 to 160", "180 to 220"), 25, 2),
    ("How many minutes of moderate exercise a week does the WHO advise adults to get, at least?", ("30", "60", "150", "500"), 25, 3),
    ("What part of a plant makes most of its food?", ("Roots", "Stem", "Leaves", "Flowers"), 26, 3),
    ("Which green pigment do plants use to capture sunlight?", ("Chlorophyll", "Carotene", "Melanin", "Haemoglobin"), 26, 1),
    ("Who said: I think, therefore I am?", ("Rene Descartes", "Socrates", "Plato", "Immanuel Kant"), 27, 1),
    ("To be, or not to be is a line from which play?", ("Macbeth", "Hamlet", "Othello", "King Lear"), 27, 2),
    ("Who gave the famous I Have a Dream speech in 1963?", ("Malcolm X", "John F. Kennedy", "Martin Luther King Jr.", "Nelson Mandela"), 27, 3),
    ("What is the star closest to Earth?", ("Sirius", "The Sun", "Polaris", "Alpha Centauri"), 28, 2),
    ("At sea level, at what temperature in degrees Celsius does water boil?", ("100", "90", "110", "120"), 28, 1),
    ("In which game is the word checkmate used?", ("Chess", "Tennis", "Golf", "Boxing"), 29, 1),
    ("How often are the Summer Olympic Games normally held?", ("Every 2 years", "Every 3 years", "Every 4 years", "Every 5 years"), 29, 3),
    ("What does GDP stand for?", ("Gross Domestic Product", "General Domestic Price", "Gross Development Plan", "Global Debt Percentage"), 30, 1),
    ("What is a general rise in prices over time called?", ("Deflation", "Inflation", "Recession", "Taxation"), 30, 2),
    ("What is a period of falling economic activity, often two quarters of shrinking GDP, called?", ("Boom", "Inflation", "Surplus", "Recession"), 30, 4),
    ("Which of the Seven Wonders of the Ancient World still stands?", ("Hanging Gardens of Babylon", "Colossus of Rhodes", "Great Pyramid of Giza", "Lighthouse of Alexandria"), 31, 3),
    ("In which country is the Great Wall?", ("China", "Japan", "Mongolia", "India"), 31, 1),
    ("In which country is Machu Picchu?", ("Chile", "Peru", "Bolivia", "Mexico"), 31, 2),
]

VOCAB = [  # (word, explanation, options, correct option 1..4)
    ("Abundant", "Existing in large amounts; more than enough.", ("Plentiful", "Scarce", "Hidden", "Fragile"), 1),
    ("Brief", "Lasting only a short time.", ("Long", "Short", "Heavy", "Loud"), 2),
    ("Candid", "Truthful and straightforward.", ("Secretive", "Frank", "Angry", "Careless"), 2),
    ("Diligent", "Showing care and effort in one's work.", ("Lazy", "Hard-working", "Rude", "Quiet"), 2),
    ("Eager", "Wanting very much to do or have something.", ("Keen", "Bored", "Tired", "Afraid"), 1),
    ("Fragile", "Easily broken or damaged.", ("Sturdy", "Delicate", "Heavy", "Rough"), 2),
    ("Generous", "Ready to give more than is expected.", ("Selfish", "Mean", "Giving", "Greedy"), 3),
    ("Humble", "Having a modest view of one's own importance.", ("Proud", "Modest", "Loud", "Vain"), 2),
    ("Imitate", "To copy what someone else does.", ("Invent", "Ignore", "Copy", "Destroy"), 3),
    ("Jovial", "Cheerful and friendly.", ("Gloomy", "Cheerful", "Angry", "Shy"), 2),
]

# Words the word games accept; they can be built from the letters of assets/word_wizard/charsets.
WORDS = """
cat dog sun map pen tea art net ear ice owl rat bed lip gum fog act ant tan eat ate tar rot
dot god nod don sud nun nap pan pat tap apt men ten pet set sea pea ape are era rag gas
nag sag sat tab bat bag gab rug mug bug hug tug lug fig gig log cog hog bog owe low row
sow tow wet new now won wan raw war saw was law paw maw mat tam ram arm ear tea eat
dogs cats suns maps pens teas arts nets ears owls rats beds lips gums fogs
acts ants tans rate tear team meat heat seat neat late rain gain main pain tile mile lime
time item mite emit dear read dare bear bare care race acre lace tale teal deal lead
note tone stone notes onset ocean canoe dance cadet caned tears stare rates aster treat
heart earth hater plate petal leapt taped adept gamut tumor about store
""".split()


def main():
    write("facts_db", "FactsDatabase_Impl", "facts", ("fact", "category", "is_fav"),
          [(shift(f), c, 0) for f, c in FACTS], 7263)
    write("affirmations_db", "AffirmationDatabase_Impl", "affirmations", ("text", "is_fav"),
          [(shift(a), 0) for a in AFFIRMATIONS], 1903)
    write("quotes_db", "MotivationQuoteDatabase_Impl", "quotes", ("text_uk", "text_us", "author", "favourite"),
          [(q, shift(q), a, 0) for q, a in QUOTES], 3060)
    write("life_hacks_db", "SoldefenDatabase_Impl", "hacks", ("hack", "cat", "is_fav"),
          [(shift(h), shift(c, 2), 0) for h, c in HACKS], 2982)
    write("gk_ques_db", "GkQuestionsDatabase_Impl", "questions",
          ("question", "option1", "option2", "option3", "option4", "category", "correct", "is_fav", "is_seen"),
          [(shift(q),) + tuple(shift(o, 2) for o in opts) + (cat, correct, 0, 0) for q, opts, cat, correct in GK], 5729)
    write("vocab_db", "VocabDatabase_Impl", "vocab",
          ("text", "explanation", "option1", "option2", "option3", "option4", "correctpos", "is_fav"),
          [(shift(w, 2), shift(e)) + tuple(shift(o, 2) for o in opts) + (correct, 0) for w, e, opts, correct in VOCAB], 1536)
    words = sorted(set(WORDS))
    write("word_wizard_db", "DictionaryDatabase_Impl", "words", ("word",), [(w,) for w in words], len(words))


if __name__ == "__main__":
    main()
